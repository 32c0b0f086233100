/*
 * Wraps the weixin login call in a promise that yields a login code, and also stores a successful
 * code in the code ref.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.login
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.string
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.LoginSuccess

open class Wx {
  open var code: Ref<string> = ref<string>("");
  open fun getCode(): UTSPromise<string> {
  return wrapUTSPromise(suspend w@{
  return@w await(UTSPromise<string>(fun(resolve, _reject){
  // resolves only once; falls back to "" on failure or after 8 s
  var done = false;
  // Whichever of the timer, success or fail callbacks runs first decides the result, and later
  // calls do nothing.
  var finish = fun(c: string){
    if (done) {
      return;
    }
    done = true;
    resolve(c);
  };
  setTimeout(fun(){
    finish("");
  }
  , 8000);
  login(LoginOptions(provider = "weixin", success = fun(res: LoginSuccess){
    // Set even if the timeout already resolved with an empty string, so code can later hold a
    // value the promise never returned.
    this.code.value = res.code;
    finish(res.code);
  }
  , fail = fun(_fail: IOauthFail){
    finish("");
  }
  ));
  }));
  });
}
}
