/*
 * An empty TypeToken subclass that lets Gson recover ClListViewItem as the target type.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class IndexKtUseListViewLambda35InlinedParse1 : TypeToken<ClListViewItem>()
