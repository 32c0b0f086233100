// Stand-in for the app runtime's reactive array: a view over a raw UTSArray whose reads are tracked
// and whose changes re-run what read it; elements come back reactive.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray

open class ReactiveUTSArray<E>(val raw: UTSArray<E>, val readonly: Boolean = false) : UTSArray<E>() {
    private fun read(): UTSArray<E> {
        Reactivity.track(raw, "length")
        return raw
    }
    private fun <T> write(fn: () -> T): T {
        if (readonly) {
            // Writes to a readonly array throw here, while Vue's readonly arrays only warn (in
            // development) and leave the array unchanged.
            throw IllegalStateException("array is readonly")
        }
        val r = fn()
        // Every write triggers "length" even when the stored value is equal, and every read tracks
        // only "length", so any change re-runs every reader; Vue tracks indexes and skips
        // unchanged values.
        Reactivity.trigger(raw, "length")
        return r
    }
    override val size: Int get() = read().size
    override fun get(index: Int): E = toReactive(read()[index], readonly)
    override fun isEmpty(): Boolean = read().isEmpty()
    override fun contains(element: E): Boolean = read().contains(element)
    override fun indexOf(element: E): Int = read().indexOf(element)
    override fun lastIndexOf(element: E): Int = read().lastIndexOf(element)
    override fun iterator(): MutableIterator<E> = listIterator(0)
    override fun listIterator(): MutableListIterator<E> = listIterator(0)
    override fun listIterator(index: Int): MutableListIterator<E> {
        val items = ArrayList(read())
        val it = items.listIterator(index)
        return object : MutableListIterator<E> {
            override fun hasNext() = it.hasNext()
            override fun hasPrevious() = it.hasPrevious()
            override fun next(): E = toReactive(it.next(), readonly)
            override fun previous(): E = toReactive(it.previous(), readonly)
            override fun nextIndex() = it.nextIndex()
            override fun previousIndex() = it.previousIndex()
            override fun add(element: E) = throw UnsupportedOperationException()
            override fun remove() = throw UnsupportedOperationException()
            override fun set(element: E) = throw UnsupportedOperationException()
        }
    }
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> = UTSArray(read().subList(fromIndex, toIndex))
    override fun toArray(): Array<Any?> = read().toArray()
    override fun <T : Any?> toArray(a: Array<T>): Array<T> = read().toArray(a)
    override fun set(index: Int, element: E): E = write { raw.set(index, element) }
    override fun add(element: E): Boolean = write { raw.add(element) }
    override fun add(index: Int, element: E) = write { raw.add(index, element) }
    override fun addAll(elements: Collection<E>): Boolean = write { raw.addAll(elements) }
    override fun addAll(index: Int, elements: Collection<E>): Boolean = write { raw.addAll(index, elements) }
    override fun removeAt(index: Int): E = write { raw.removeAt(index) }
    override fun remove(element: E): Boolean = write { raw.remove(element) }
    override fun removeAll(elements: Collection<E>): Boolean = write { raw.removeAll(elements.toSet()) }
    override fun retainAll(elements: Collection<E>): Boolean = write { raw.retainAll(elements.toSet()) }
    override fun clear() = write { raw.clear() }
    override fun equals(other: Any?): Boolean = other === this || read() == other
    override fun hashCode(): Int = read().hashCode()
}
