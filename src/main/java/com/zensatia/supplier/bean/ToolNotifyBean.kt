/*
 * Mutable holder pairing a tool id and count with a position.
 */
package com.zensatia.supplier.bean

class ToolNotifyBean {
    /**
     * All three fields start at 0.
     */
    var tool_id = 0
    var tool_count = 0
    var position = 0
}
