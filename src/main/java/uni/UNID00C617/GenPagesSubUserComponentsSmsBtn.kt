/*
 * Renders a button, which a default slot can replace, that sends a verification SMS to the phone
 * prop. A click calls open, which checks the number against a mobile pattern and then runs send.
 * send awaits sendSms, shows a toast, starts the countdown and emits success, or shows a toast
 * with the failure. The countdown ref drives both the disabled state and the label, and all three
 * functions are exposed for a parent to call.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesSubUserComponentsSmsBtn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var phone: String? by `$props`

    /**
     * These accessors read and replace the entries that setup registers through expose, unwrapping
     * any ref around them.
     */
    open var open: () -> Unit
        get() {
            return unref(this.`$exposed`.get("open")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "open", value)
        }

    open var send: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`.get("send")) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "send", value)
        }

    open var startCountdown: () -> Unit
        get() {
            return unref(this.`$exposed`.get("startCountdown")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "startCountdown", value)
        }

    companion object {
        var setup = fun(props: GenPagesSubUserComponentsSmsBtn, __setupCtx: SetupContext): Any? {
            val expose = __setupCtx.expose;
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesSubUserComponentsSmsBtn;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            val ui = useUi();
            // Seconds left before another code may be requested; zero means idle.
            val countdown = ref<Number>(0);
            val isDisabled = computed(fun(): Boolean {
                // Disabled while counting down or when phone is exactly empty; a null phone does
                // not disable it.
                return countdown.value > 0 || props.phone == "";
            }
            );
            val btnText = computed(fun(): String {
                return if (countdown.value > 0) {
                    // For example, countdown 42 gives the label 42 followed by the retry suffix.
                    countdown.value.toString(10) + "s后重新获取";
                } else {
                    "获取验证码";
                }
                ;
            }
            );
            // Sets 60 and calls tick immediately, so the label shows 59 without waiting a second;
            // each interval tick lowers it by one, and the interval is cleared once it drops below
            // 1, after 59 more ticks, ending at 0.
            fun gen_startCountdown_fn() {
                countdown.value = 60;
                var timer: Number = 0;
                fun tick() {
                    countdown.value--;
                    if (countdown.value < 1) {
                        clearInterval(timer);
                    }
                    ;
                }
                ;
                timer = setInterval(fun(){
                    tick();
                }
                , 1000);
                tick();
            }
            val startCountdown = ::gen_startCountdown_fn;
            fun gen_send_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        // Any error thrown here, including a rejected sendSms, lands in the catch,
                        // so the countdown and success event follow only a successful send.
                        await(sendSms(SendSmsParams(phone = props.phone!!)));
                        ui.showToast(ClToastOptions(message = "短信已发送，请查收"));
                        startCountdown();
                        emit("success");
                    }
                     catch (e: Throwable) {
                        // One specific error code gets its own message; any other error shows
                        // getErrorMessage with a fallback text.
                        if (numberEquals(getErrorCode(e), 100007)) {
                            ui.showToast(ClToastOptions(message = "手机号未在系统中注册，请联系管理员开通"));
                        } else {
                            ui.showToast(ClToastOptions(message = getErrorMessage(e, "验证码发送失败")));
                        }
                        ;
                    }
                    ;
                }
                );
            }
            val send = ::gen_send_fn;
            fun gen_open_fn() {
                // A null or empty phone makes the click do nothing.
                if (props.phone != null && props.phone != "") {
                    // Mainland China mobile number, optionally prefixed with +86 or 0086
                    if (UTSRegExp("^(?:(?:\\+|00)86)?1[3-9]\\d{9}$", "").test(props.phone!!)) {
                        send();
                    } else {
                        ui.showToast(ClToastOptions(message = "请填写正确的手机号格式"));
                    }
                    ;
                }
                ;
            }
            val open = ::gen_open_fn;
            // Registers the three functions under the names the accessor properties read.
            expose(_uM("open" to open, "send" to send, "startCountdown" to startCountdown));
            return fun(): Any? {
                val component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass);
                // The slot gets disabled, countdown and btnText so a custom button can mirror the
                // built-in one; without slot content, a cl-button wired to open is rendered.
                return renderSlot(_ctx.`$slots`, "default", _uM("disabled" to isDisabled.value, "countdown" to countdown.value, "btnText" to btnText.value), fun(): UTSArray<Any> {
                    return _uA(
                        _cV(component_cl_button, _uM("text" to "", "disabled" to isDisabled.value, "onClick" to open), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(btnText.value)
                            );
                        }
                        ), "_" to 1), 8 /* PROPS */, _uA(
                            "disabled"
                        ))
                    );
                }
                );
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var props = _nP(_uM("phone" to _uM("type" to "String")))
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * success is the only declared event, emitted by send.
         */
        var emits: Map<String, Any?> = _uM("success" to null)
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
