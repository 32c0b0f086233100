/*
 * Holds an upload target url, an optional name and an optional progress callback, and can build a
 * reactive wrapper around itself.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UploadOptions : UTSReactiveObject {
    @field:JsonNotNull
    open var url: String
    open var name: String?
    open var onProgressUpdate: ((progress: OnProgressUpdateResult) -> Unit)?
    constructor(url: String, name: String? = null, onProgressUpdate: ((progress: OnProgressUpdateResult) -> Unit)? = null) : super() {
        this.url = url;
        this.name = name;
        this.onProgressUpdate = onProgressUpdate;
    }
    /**
     * Passes this instance itself, together with the three flags, to UploadOptionsReactiveObject,
     * so the wrapper is built around this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UploadOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
