// Stand-in for the runtime's Activity that hosts the app's pages on a phone: it only hands the
// plug-ins an Activity and passes permission answers on.
package io.dcloud.uniapp.host

import androidx.appcompat.app.AppCompatActivity
import io.dcloud.uts.UTSAndroid

open class UniAppActivity : AppCompatActivity() {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UTSAndroid.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
