// Stand-in for the UTS runtime's Object type: an opaque JS object.
package io.dcloud.uts

open class Object()
