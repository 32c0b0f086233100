// Stand-in for the app's display: prints a mounted component tree as text lines and acts on the
// numbered (#N) elements, firing their handlers as a tap or typing would.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue

object Screen {
    /** Builds the event object handed to element listeners; the framework sets its event types here. */
    var makeEvent: (type: String, node: VNode, value: Any?) -> Any? = { _, _, v -> v }

    private class Target(val node: VNode?, val text: String, val action: (() -> Unit)?)

    private val targets = ArrayList<Target>()
    /** The scroll-views of the screen, in order (not numbered: they take no tap). */
    private val scrolls = ArrayList<VNode>()
    private val tapEvents = listOf("onClick", "onTap")
    private val toggles = setOf("switch", "checkbox", "radio")
    private val inputs = setOf("input", "textarea")
    /** Elements that take no tap or input while their disabled attribute is set. */
    private val formTags = setOf("button", "input", "textarea", "switch", "checkbox", "radio")

    /** Starts a new screen: numbering restarts at #1. */
    fun begin() {
        targets.clear()
        scrolls.clear()
    }

    /** The tree of ins, one line per element that shows something or takes a tap or input. */
    fun render(ins: ComponentInternalInstance): String {
        begin()
        return renderMore(ins)
    }

    /** Like render, numbering on from the previous lines of this screen. */
    fun renderMore(ins: ComponentInternalInstance, depth: Int = 0): String {
        Scheduler.flush()
        val sb = StringBuilder()
        ins.subTree?.let { walk(it, depth, sb) }
        return sb.toString()
    }

    /** Numbers an item the host draws itself (a modal's button, a tab); returns its number. */
    fun addTarget(text: String, action: () -> Unit): Int {
        targets.add(Target(null, text, action))
        return targets.size
    }

    private fun walk(v: VNode, depth: Int, sb: StringBuilder) {
        if (!v.shown) {
            return
        }
        when {
            v.type === CommentNode -> return
            v.type === TextNode -> if (!v.text.isNullOrBlank()) line(sb, depth, v.text!!.trim())
            v.isComponent -> v.component?.subTree?.let { walk(it, depth, sb) }
            v.type === Fragment -> v.children.forEach { walk(it, depth, sb) }
            else -> element(v, depth, sb)
        }
    }

    private fun element(v: VNode, depth: Int, sb: StringBuilder) {
        val tag = v.type.toString()
        val p = v.props
        var text = ownText(v)
        if (text.isEmpty() && tag == "text" && p["value"] != null) {
            text = _tD(p["value"])
        }
        if (tag == "rich-text" && p["nodes"] is String) {
            text = (p["nodes"] as String).replace(Regex("<[^>]*>"), " ").trim().replace(Regex("\\s+"), " ")
        }
        if (tag == "scroll-view") {
            scrolls.add(v)
        }
        val parts = ArrayList<String>()
        if (tag in toggles) {
            parts.add(if (isTrue(p["checked"] ?: p["modelValue"])) "[x]" else "[ ]")
        }
        if (tag == "image") {
            parts.add("[image ${_tD(p["src"])}]")
        }
        if (tag in inputs) {
            val value = _tD(p["modelValue"] ?: p["value"])
            parts.add(if (value.isEmpty()) "[$tag: ${_tD(p["placeholder"])}]" else "[$tag \"$value\"]")
        }
        if (text.isNotEmpty()) {
            parts.add(text)
        }
        if (tag in formTags && isTrue(p["disabled"])) {
            parts.add("(disabled)")
        }
        val takes = tag in inputs || tag in toggles || tapEvents.any { p[it] != null }
        var childDepth = depth
        if (takes) {
            targets.add(Target(v, allText(v), null))
            parts.add(0, "#${targets.size}")
        }
        if (parts.isNotEmpty()) {
            line(sb, depth, parts.joinToString(" "))
            childDepth = depth + 1
        }
        walkBelow(v, childDepth, sb)
    }

    /** Walks an element's children, leaving out the text already shown on its own line. */
    private fun walkBelow(v: VNode, depth: Int, sb: StringBuilder) {
        for (c in v.children) {
            if (c.type === Fragment) {
                if (c.shown) {
                    walkBelow(c, depth, sb)
                }
            } else if (c.type !== TextNode) {
                walk(c, depth, sb)
            }
        }
    }

    private fun line(sb: StringBuilder, depth: Int, s: String) {
        sb.append("  ".repeat(depth)).append(s).append('\n')
    }

    /** Text directly inside an element (through fragments such as slot contents). */
    private fun ownText(v: VNode): String {
        val sb = StringBuilder()
        for (c in v.children) {
            if (c.type === TextNode) {
                sb.append(c.text ?: "")
            } else if (c.type === Fragment && c.shown) {
                sb.append(ownText(c))
            }
        }
        return sb.toString().trim()
    }

    private fun allText(v: VNode): String {
        if (!v.shown) {
            return ""
        }
        return when {
            v.type === TextNode -> v.text ?: ""
            v.isComponent -> v.component?.subTree?.let { allText(it) } ?: ""
            else -> v.children.joinToString("") { allText(it) } + (if (v.type == "text") _tD(v.props["value"]) else "")
        }
    }

    private fun target(n: Int): Target {
        return targets.getOrNull(n - 1) ?: throw IllegalArgumentException("no element #$n on the screen")
    }

    /** Taps element #n: its click/tap listeners, or a switch/checkbox's change. */
    fun tap(n: Int) {
        val t = target(n)
        Scheduler.batch {
            val node = t.node
            if (node != null && node.type.toString() in formTags && isTrue(node.props["disabled"])) {
                return@batch
            }
            if (node == null) {
                t.action?.invoke()
            } else if (node.type.toString() in toggles) {
                val checked = !isTrue(node.props["checked"] ?: node.props["modelValue"])
                fire(node, "onChange", makeEvent("change", node, checked))
                fire(node, "onUpdate:modelValue", checked)
                tapEvents.forEach { fire(node, it, makeEvent("click", node, null)) }
            } else {
                tapEvents.forEach { fire(node, it, makeEvent("click", node, null)) }
            }
        }
    }

    /** Taps the first numbered element whose text contains text. */
    fun tapText(text: String) {
        val i = targets.indexOfFirst { it.text.contains(text) }
        if (i < 0) {
            throw IllegalArgumentException("nothing to tap with text \"$text\"")
        }
        tap(i + 1)
    }

    /** Scrolls the n-th scroll-view to its end ("bottom") or pulls it down past the refresher ("pull"). */
    fun scroll(n: Int, how: String) {
        val node = scrolls.getOrNull(n - 1) ?: throw IllegalArgumentException("no scroll-view $n on the screen")
        Scheduler.batch {
            fire(node, if (how == "pull") "onRefresherrefresh" else "onScrolltolower", null)
        }
    }

    /** Types value into input/textarea #n: its input and update listeners run. */
    fun input(n: Int, value: String) {
        val node = target(n).node ?: throw IllegalArgumentException("#$n takes no input")
        if (isTrue(node.props["disabled"])) {
            return
        }
        Scheduler.batch {
            fire(node, "onInput", makeEvent("input", node, value))
            fire(node, "onUpdate:modelValue", value)
        }
    }

    private fun fire(node: VNode, name: String, arg: Any?) {
        val h = node.props[name] ?: return
        invokeHandler(h, listOf(arg))
    }
}
