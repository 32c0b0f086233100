package uni.UNID00C617

import io.dcloud.uts.UTSArray

// Function reference to the page's generated image preview handler.
internal object OnPreviewFn : ((UTSArray<String>, Number) -> Unit) {
    /**
     * Stateless, so one shared object serves all previews; arguments pass through unchanged.
     */
    override fun invoke(images: UTSArray<String>, index: Number) {
        GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_onPreview_fn`(images, index)
    }
}
