// Stand-in for the runtime's page object (what getCurrentPages lists and a vm's $page is).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSJSONObject

interface UniPage {
    /** The page path without a leading slash; a dialog page's route keeps its query. */
    val route: String
    /** The query the page was opened with. */
    val options: UTSJSONObject
    /** Logical window size. */
    val width: Number
    val height: Number
    val getElementById: (id: String) -> UniPageElement?
    val getParentPage: () -> UniPage?
    /** The system dialog pages (routes "uni:...") open over this page, oldest first. */
    fun `$getSystemDialogPages`(): Any
}

interface UniDialogPage : UniPage
