package uni.UNID00C617

// Function reference to the page's generated back navigation.
internal object ComplaintDetailToBackFn : (() -> Unit) {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    override fun invoke() {
        GenPagesSubServiceComplaintDetail.`setup$lambda$45$gen_toBack_fn`()
    }
}
