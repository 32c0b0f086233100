/*
 * Holds one list-view entry with every field optional; children nest entries of the same type into
 * a tree.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ClListViewItem (
    open var label: String? = null,
    open var value: Any? = null,
    open var index: String? = null,
    open var children: UTSArray<ClListViewItem>? = null,
): UTSObject()
