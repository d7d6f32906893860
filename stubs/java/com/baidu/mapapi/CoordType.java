// Stands in for the Baidu Map SDK's com.baidu.mapapi.CoordType (the constant the app passes).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
