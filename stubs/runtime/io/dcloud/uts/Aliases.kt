// Stand-in for the UTS runtime's primitive type names.
package io.dcloud.uts

typealias string = String
typealias boolean = Boolean
