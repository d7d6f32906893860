package com.zensatia.supplier.bean

/**
 * Both values are decimal strings with 6 places; they stay empty until a fix is written.
 */
class LocationRepoData {
    var lat: String = ""
    var lon: String = ""
}
