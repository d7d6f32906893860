/*
 * Holds one region record as a Kotlin data class: province, city, district, town and village ids
 * with their names, plus zone and market names, longitude and latitude.
 */
package com.zensatia.supplier.bean.mine

/**
 * Every property is a non-null var without a default, so callers must supply all eighteen values
 * and may change them afterwards.
 */
data class ProvinceCityDistrictBean(
    var id: Int,
    var province_id: String, //省份id
    var province_name: String,
    var city_id: String,     //市级id
    var city_name: String,
    var district_id: String, //乡镇或者县id
    var district_name: String,
    var zone_name: String,
    var market_name: String,
    var town_id: String,
    var town_name: String,
    var village_id: String,
    var village_name: String,
    var lng: Double,
    var lat: Double,
    var zimu: String,
    var pinyin: String,
    var status: String

)
