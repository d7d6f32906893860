/*
 * Declares a class with no members, so instances carry no data.
 */
package com.zensatia.supplier.bean

class SmsBean
