/*
 * Mutable set of pagination links, where each link wraps one optional href and any of them may
 * stay null.
 */
package com.zensatia.supplier.bean

class LinksDTO {
    var self: SelfDTO? = null
    var first: FirstDTO? = null
    var last: LastDTO? = null
    var next: NextDTO? = null

    /**
     * Being inner classes, these link types can only be created through an existing LinksDTO
     * instance.
     */
    inner class FirstDTO {
        var href: String? = null
    }

    inner class LastDTO {
        var href: String? = null
    }

    inner class NextDTO {
        var href: String? = null
    }

    inner class SelfDTO {
        var href: String? = null
    }
}
