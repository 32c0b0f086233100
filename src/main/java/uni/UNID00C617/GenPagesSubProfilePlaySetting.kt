/*
 * Builds the phone playback settings page: two switches, a time window, a choice of speak mode, a
 * read-only MQTT status row, a simulated broadcast every 10 seconds and a save button. The setup
 * closure keeps nearly all page state in reactive refs, and the render function it returns reads
 * them, so any change redraws the page. Switch toggles, speak-mode taps and confirmed times are
 * saved at once through save with a null callback. The Save button also calls save, but with a
 * callback that clears the busy flag and shows a result toast. Settings are loaded once in
 * onReady, and the test interval is cleared on unload.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page host whose constructor only registers lifecycle hooks; all state and rendering come from
 * the companion's setup closure.
 */
open class GenPagesSubProfilePlaySetting : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Every scroll event passes its scrollTop to scroller.
        onPageScroll(fun(e: OnPageScrollOptions) {
            scroller.emit(e.scrollTop)
        }, __ins)
        // Each time the page is shown, updateTitle runs before page.onShow is emitted; load and
        // hide only emit their events.
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            `$emit`("page.onLoad", null)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null)
        }, __ins)
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance; every ref and closure below is local to this call and is
         * captured by the render function it returns.
         */
        var setup = fun(__props: GenPagesSubProfilePlaySetting): Any? {
            // The non-null assertion throws if there is no current instance, so this only works
            // while setup is running.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSubProfilePlaySetting
            val _cache = __ins.renderCache
            val ui = useUi()
            val receiptEnabled = ref(false)
            val riskEnabled = ref(false)
            // These defaults are shown only until loadSetting delivers a stored setting.
            val startTime = ref("09:00")
            val endTime = ref("17:59")
            val speakMode = ref(SPEAK_MODE_AMOUNT)
            val mqttConnected = ref(false)
            val saving = ref(false)
            val timeVisible = ref(false)
            // Drafts edited inside the popup; they are kept apart from startTime and endTime, so
            // dismissing the popup leaves the committed window unchanged.
            val startValue = ref("00:00")
            val endValue = ref("23:59")
            val testRunning = ref(false)
            val testIgnoreFilter = ref(false)
            val testLog = ref("未开始")
            // A plain variable rather than a ref because nothing renders it; 0 means no interval
            // is running, and every clearInterval call resets it to 0.
            var testTimer: Number = 0
            val timeHeaders: UTSArray<String> = _uA(
                "时",
                "分"
            )
            // For example, startTime 09:00 and endTime 17:59 give "09:00 — 17:59".
            val timeRangeText = computed<String>(fun(): String {
                return "" + startTime.value + " — " + endTime.value
            })
            val speakModeList: UTSArray<SpeakModeOption> = _uA(
                SpeakModeOption(
                    value = SPEAK_MODE_RESULT,
                    label = "只播报结果"
                ),
                SpeakModeOption(
                    value = SPEAK_MODE_AMOUNT,
                    label = "播报结果+金额"
                )
            )
            // Copied into locals so the template can show them in the two format hint lines.
            val speakResultText: String = SPEAK_MODE_RESULT_TEXT
            val speakAmountText: String = SPEAK_MODE_AMOUNT_TEXT
            val mqttText = computed<String>(fun(): String {
                // With both switches off, the row reads disconnected whatever mqttConnected holds.
                if (!receiptEnabled.value && !riskEnabled.value) {
                    return "已断开"
                }
                return if (mqttConnected.value) {
                    "已连接"
                } else {
                    "已断开"
                }
            }
            )
            // Builds a new PlaySetting from the five on-screen refs on each call, so each save
            // sees the values as they are at that moment.
            val currentSetting = fun(): PlaySetting {
                return PlaySetting(receiptEnabled = receiptEnabled.value, riskEnabled = riskEnabled.value, startTime = startTime.value, endTime = endTime.value, speakMode = speakMode.value)
            }
            // Saves with a null callback, so these instant saves show no toast and leave the
            // saving flag alone.
            val saveLocal = fun() {
                save(currentSetting(), null)
            }
            val toBack = fun() {
                router.back()
            }
            // Tapping a mode row saves straight away; the Save button is not needed for this
            // change.
            val onSpeakMode = fun(value: String) {
                speakMode.value = value
                saveLocal()
            }
            // Each opening copies the committed times into the drafts, so edits from a popup that
            // was dismissed earlier do not carry over.
            val openTimePicker = fun() {
                startValue.value = startTime.value
                endValue.value = endTime.value
                timeVisible.value = true
            }
            val confirmTime = fun() {
                // Both drafts are normalized first, and a result of "" counts as invalid in the
                // check below.
                val start = normalizeTime(startValue.value)
                val end = normalizeTime(endValue.value)
                // If either time fails, a toast is shown and the method returns. The popup stays
                // open and neither the committed times nor the stored setting change.
                if (start == "" || end == "" || !isValidTimeRange(start, end)) {
                    ui.showToast(
                        ClToastOptions(
                            message = "结束时间必须晚于开始时间"
                        )
                    )
                    return
                }
                // The normalized values go back into the drafts as well, so reopening the picker
                // shows exactly what was committed.
                startValue.value = start
                endValue.value = end
                startTime.value = start
                endTime.value = end
                timeVisible.value = false
                saveLocal()
            }
            // Assigns all five fields. Changing either switch here also wakes the watcher below,
            // which saves again.
            val applySetting = fun(value: PlaySetting) {
                receiptEnabled.value = value.receiptEnabled
                riskEnabled.value = value.riskEnabled
                startTime.value = value.startTime
                endTime.value = value.endTime
                speakMode.value = value.speakMode
            }
            // If load never calls back, the defaults declared above stay in place.
            val loadSetting = fun() {
                load(fun(value: PlaySetting) {
                    applySetting(value)
                })
            }
            // Called on each interval tick; writes its result, skipped or spoken, into testLog
            // together with the current hour and minute.
            val speakOnce = fun() {
                val now = Date()
                val timeText = "" + now.getHours().toString(10) + ":" + now.getMinutes().toString(10)
                // When the ignore switch is on, all three checks are skipped and a message is
                // always built and handled.
                if (!testIgnoreFilter.value) {
                    // Checks run against the stored setting, not the values currently on screen
                    val setting = playSetting
                    // The checks run in order and stop at the first failure, so only one skip
                    // reason appears. A closed switch is reported even when the time window is
                    // also wrong.
                    if (!setting.receiptEnabled) {
                        testLog.value = "$timeText 跳过：收款语音播报开关已关闭"
                        return
                    }
                    if (!isValidTimeRange(setting.startTime, setting.endTime)) {
                        testLog.value = "$timeText 跳过：播报时间段配置有误"
                        return
                    }
                    // Reached only when the stored window is valid; shouldSpeak then decides
                    // whether the current time falls inside it.
                    if (!shouldSpeak(setting, now)) {
                        testLog.value = "$timeText 跳过：不在播报时间段 " + setting.startTime + "—" + setting.endTime
                        return
                    }
                }
                val amount = randomAmount()
                // The mode comes from the on-screen speakMode ref, not from setting.speakMode,
                // even on the filtered path.
                val message = buildPaymentMessage("微信", amount, speakMode.value)
                handlePaymentMessage(message)
                testLog.value = "$timeText 已播报：" + message.content
            }
            val toggleTest = fun(running: Boolean) {
                // Any running interval is cleared first, so turning the test on twice never stacks
                // two intervals.
                if (!numberEquals(testTimer, 0)) {
                    clearInterval(testTimer)
                    testTimer = 0
                }
                if (!running) {
                    testLog.value = "已停止"
                    return
                }
                // The first speakOnce runs only after one full interval; nothing is spoken at the
                // moment the test is turned on.
                testLog.value = "已启动，10 秒后开始播报"
                testTimer = setInterval(fun() {
                    speakOnce()
                }
                , 10000)
            }
            val onSave = fun() {
                // A second tap while a save is pending is ignored. The button is also disabled
                // while saving is true.
                if (saving.value) {
                    return
                }
                saving.value = true
                // The flag is cleared only inside the callback, so the button stays locked until
                // save reports success or failure.
                save(currentSetting(), fun(success: Boolean) {
                    saving.value = false
                    if (success) {
                        ui.showToast(
                            ClToastOptions(
                                message = "保存成功"
                            )
                        )
                    } else {
                        ui.showToast(
                            ClToastOptions(
                                message = "保存失败，请重试"
                            )
                        )
                    }
                })
            }
            // Watches both switches together, so toggling either one saves the whole current
            // setting.
            watch(_uA(
                receiptEnabled,
                riskEnabled
            ), fun() {
                // Turning both switches off also forces mqttConnected to false. Turning one back
                // on does not set it to true here.
                if (!receiptEnabled.value && !riskEnabled.value) {
                    mqttConnected.value = false
                }
                saveLocal()
            });
            // The test switch only drives the interval through toggleTest; the switch value itself
            // is never saved.
            watch(testRunning, fun(running: Boolean) {
                toggleTest(running)
            }
            )
            // Loading waits until the page is ready, so the defaults are on screen until then.
            onReady(fun() {
                loadSetting()
            })
            onUnload(fun() {
                // Stops the test interval when the page unloads, so speakOnce does not keep
                // running after the user leaves.
                if (!numberEquals(testTimer, 0)) {
                    clearInterval(testTimer)
                    testTimer = 0
                }
            })
            // Runs on every render. Each .value read inside it ties the output to that ref, so a
            // ref change redraws the affected part.
            return fun(): Any? {
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_switch = resolveEasyComponent("cl-switch", GenUniModulesCoolUiComponentsClSwitchClSwitchClass)
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_button = resolveEasyComponent("cl-button", GenUniModulesCoolUiComponentsClButtonClButtonClass)
                val _component_cl_select_time = resolveEasyComponent("cl-select-time", GenUniModulesCoolUiComponentsClSelectTimeClSelectTimeClass)
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUiComponentsClPopupClPopupClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The page holds a column of cards, and the time popup is a sibling after the
                // column.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-col"), _uA(
                            _cV(unref(GenPagesSharedComponentsNavBarClass), _uM("title" to "手机播报设置", "onBack" to toBack)),
                            _cE("view", _uM("class" to "px-4 pb-8"), _uA(
                                _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-1"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "收款语音播报"
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_switch, _uM("modelValue" to receiptEnabled.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                            receiptEnabled.value = `$event`
                                        }), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "flex-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "防诈骗单语音播报"
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_switch, _uM("modelValue" to riskEnabled.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                            riskEnabled.value = `$event`
                                        }), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    )),
                                    _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "播报时间段", "value" to timeRangeText.value, "arrow" to "", "onClick" to openTimePicker), null, 8, _uA("value"))
                                )),
                                _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-3"), _uA(
                                    _cV(_component_cl_text, _uM("size" to 13, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "播报内容"
                                        )
                                    }), "_" to 1)),
                                    _cE(Fragment, null, RenderHelpers.renderList(speakModeList, fun(item, __key, __index, _cached): Any {
                                        // Tapping a row goes through onSpeakMode, so it is saved
                                        // at once.
                                        return _cE("view", _uM("key" to item.value, "class" to "flex flex-row items-center py-3", "onClick" to fun() {
                                            onSpeakMode(item.value)
                                        }), _uA(
                                            _cV(_component_cl_icon, _uM("name" to if (speakMode.value == item.value) "checkbox-circle-fill" else "checkbox-blank-circle-line", "size" to 20, "color" to if (speakMode.value == item.value) unref(colorPrimary) else unref(colorTextDisabled)), null, 8, _uA("name", "color")),
                                            _cV(_component_cl_text, _uM("size" to 15, "pt" to _uO("className" to "ml-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(item.label)
                                                )
                                            }), "_" to 2), 1024)
                                        ), 8, _uA("onClick"))
                                    }), 64),
                                    _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 py-3 mt-2"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "1. 只播报结果：内容格式为「" + _tD(unref(speakResultText)) + "」"
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "2. 播报结果+金额：内容格式为「" + _tD(unref(speakAmountText)) + "」"
                                            )
                                        }), "_" to 1))
                                    ))
                                )),
                                _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4"), _uA(
                                    _cV(unref(GenPagesSharedComponentsInfoRowClass), _uM("label" to "MQTT 服务连接状态", "value" to mqttText.value), null, 8, _uA("value"))
                                )),
                                _cE("view", _uM("class" to "bg-white rounded-xl px-4 mt-4 pt-3 pb-1"), _uA(
                                    _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                        _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 15), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "模拟播报（10 秒一次）"
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "用于验证播报链路，正式接入 MQTT 后移除"
                                                )
                                            }), "_" to 1))
                                        )),
                                        _cV(_component_cl_switch, _uM("modelValue" to testRunning.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                            testRunning.value = `$event`
                                        }), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-row items-center py-3"), _uA(
                                        _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                            _cV(_component_cl_text, _uM("size" to 15), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "测试时忽略开关与时间段"
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_cl_text, _uM("size" to 12, "color" to "info", "pt" to _uO("className" to "mt-1")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "打开后即使两个开关都关闭也会播报"
                                                )
                                            }), "_" to 1))
                                        )),
                                        _cV(_component_cl_switch, _uM("modelValue" to testIgnoreFilter.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                                            testIgnoreFilter.value = `$event`
                                        }), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "bg-surface-100 rounded-lg px-3 py-3 mb-3"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 12, "color" to "info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(testLog.value)
                                            )
                                        }), "_" to 1))
                                    ))
                                )),
                                _cE("view", _uM("class" to "px-4 pt-8"), _uA(
                                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "loading" to saving.value, "disabled" to saving.value, "onClick" to onSave), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "保存"
                                        )
                                    }), "_" to 1), 8, _uA("loading", "disabled"))
                                ))
                            ))
                        )),
                        _cV(_component_cl_popup, _uM("modelValue" to timeVisible.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                            timeVisible.value = `$event`
                        }, "direction" to "bottom", "title" to "选择播报时间段"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-row px-4 pb-4"), _uA(
                                    _cE("view", _uM("class" to "flex flex-col flex-1"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mb-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "开始时间"
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_select_time, _uM("modelValue" to startValue.value, "onUpdate:modelValue" to fun(`$event`: String) {
                                            // The picker changes only the start draft; startTime
                                            // changes only when confirmTime accepts the range.
                                            startValue.value = `$event`
                                        }, "type" to "minute", "headers" to timeHeaders, "placeholder" to "开始时间"), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    )),
                                    _cE("view", _uM("class" to "flex flex-col flex-1 ml-4"), _uA(
                                        _cV(_component_cl_text, _uM("size" to 13, "color" to "info", "pt" to _uO("className" to "mb-2")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "结束时间"
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_cl_select_time, _uM("modelValue" to endValue.value, "onUpdate:modelValue" to fun(`$event`: String) {
                                            endValue.value = `$event`
                                        }, "type" to "minute", "headers" to timeHeaders, "placeholder" to "结束时间"), null, 8, _uA("modelValue", "onUpdate:modelValue"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "px-4 pb-6"), _uA(
                                    _cV(_component_cl_button, _uM("pt" to _uO("className" to "-important-h--bracket-start-45px-bracket-end- -important-rounded-xl"), "onClick" to confirmTime), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "确定"
                                        )
                                    }), "_" to 1))
                                ))
                            )
                        }), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue"))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built lazily on first access from an empty list, so this page declares no styles of its
         * own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
    }
}
