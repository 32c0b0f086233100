// Stand-in for the UTS runtime's UTSObject: the base of the typed object/record classes.
package io.dcloud.uts

open class UTSObject()
