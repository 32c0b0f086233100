/*
 * Keeps component instances in a reactive JSON object under names and reaches them by those names.
 * set hands out a callback that stores whatever component it receives, and get reads that entry
 * back. getExposed and call build on get, and callMethod, open and close invoke methods on the
 * stored instance by name. When get finds no instance, the lookups return null and callMethod does
 * nothing.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class Refs {
	var data = reactive<UTSJSONObject>(_uO());

	/**
	 * Returns a closure instead of storing at once, so the store happens only when the caller
	 * later invokes it with a component.
	 */
	fun set(name: String): (el: VueComponent) -> Unit {
		return { el: VueComponent ->
			data.set(name, el);
		}
	}

	fun get(name: String): VueComponent? {
		val d = data.get(name) as VueComponent?
		if (isNull(d)) {
			return null;
		}
		return d
	}

	fun <T> getExposed(name: String, key: String): T? {
		val d = get(name);
		if (isNull(d)) {
			return null;
		}
		// Reads the instance's exposed members as a string-keyed map, so one key can be looked up
		// and cast to the caller's type.
		val ex = d!!.`$exposed` as Map<String, Any>;
		if (isNull(ex)) {
			return null;
		}
		return ex.get(key) as T?;
	}

	fun <T> call(name: String, method: String, data: UTSJSONObject? = null): T? {
		val inst = get(name);
		if (inst == null) {
			return null;
		}
		// Whatever the named method returns is cast to T as is, with no check.
		return inst.`$callMethod`(method, data) as T?;
	}

	fun callMethod(name: String, method: String, data: UTSJSONObject? = null) {
		val inst = get(name);
		if (inst == null) {
			return;
		}
		inst.`$callMethod`(method, data);
	}

	/**
	 * 调用 open 方法 打开组件
	 */
	fun open(name: String, data: UTSJSONObject? = null) {
		// Fixed method name routed through callMethod, so an unregistered name is silently
		// ignored.
		callMethod(name, "open", data);
	}

	/**
	 * 调用 close 方法 关闭组件
	 */
	fun close(name: String) {
		// Sends no data, so the close method receives the null default.
		callMethod(name, "close");
	}
}
