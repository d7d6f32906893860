/*
 * Holds a list of districts, each an id paired with a name.
 */
package com.zensatia.supplier.bean

class AreaBean : ArrayList<AreaBean.AreaBeanItem>(){
    data class AreaBeanItem(
        val district_id: String,
        val district_name: String//区
    )

}
