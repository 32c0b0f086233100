// Stand-in for the app runtime's base of typed scoped-slot payloads.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSObject

open class SlotData : UTSObject()
