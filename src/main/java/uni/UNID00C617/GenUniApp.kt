/*
 * Gives the app object typed access to the root app component as both vm and $vm.
 */
package uni.UNID00C617

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp?
        get() {
            return getAppVm() as GenApp?
        }

    open val `$vm`: GenApp?
        get() {
            return getAppVm() as GenApp?
        }
}
