// Stand-in for the UTS runtime's UTSArray: a JS array on top of java.util.ArrayList.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    open val length: Number
        get() = this.size

    open operator fun get(index: Number): E {
        // JS arrays read undefined (null here) outside their bounds.
        @Suppress("UNCHECKED_CAST")
        return if (index.toInt() in 0 until this.size) this.get(index.toInt()) else null as E
    }

    open operator fun set(index: Number, value: E) {
        // Unlike a JS array, which stores a negative index as a property, a negative index here
        // reaches ArrayList.set and throws IndexOutOfBoundsException.
        val i = index.toInt()
        // JS arrays grow when written past their end.
        while (this.size <= i) {
            @Suppress("UNCHECKED_CAST")
            this.add(null as E)
        }
        this.set(i, value)
    }

    open fun push(vararg items: E): Number {
        this.addAll(items)
        return this.size
    }

    open fun shift(): E? {
        return if (this.isEmpty()) null else this.removeAt(0)
    }

    open fun find(predicate: (E) -> Boolean): E? {
        for (item in this) {
            if (predicate(item)) {
                return item
            }
        }
        return null
    }

    open fun findIndex(predicate: (E) -> Boolean): Number {
        for (i in 0 until this.size) {
            if (predicate(this.get(i))) {
                return i
            }
        }
        return -1
    }

    open fun <R> map(transform: (E) -> R): UTSArray<R> {
        val result = UTSArray<R>()
        for (item in this) {
            result.add(transform(item))
        }
        return result
    }

    open fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val result = UTSArray<E>()
        for (item in this) {
            if (predicate(item)) {
                result.add(item)
            }
        }
        return result
    }

    open fun forEach(action: (E) -> Unit) {
        // Iterates a copy, so a value changed during the loop is not seen, unlike JS forEach,
        // which reads each slot when it reaches it.
        for (item in ArrayList(this)) {
            action(item)
        }
    }

    open fun forEach(action: (E, Number) -> Unit) {
        val items = ArrayList(this)
        for (i in 0 until items.size) {
            action(items[i], i)
        }
    }

    open fun join(separator: String = ","): String {
        return this.joinToString(separator) { if (it == null) "" else toJSString(it) }
    }

    override fun toString(): String {
        return this.join(",")
    }

    companion object {
        fun isArray(value: Any?): Boolean {
            return value is List<*>
        }
    }
}
