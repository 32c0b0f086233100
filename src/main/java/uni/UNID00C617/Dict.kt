/*
 * Caches server dictionaries as a reactive list of type keys with their entries. refresh posts the
 * wanted types and, for each key in the reply, replaces that type's list or appends a new one.
 * Lookups go by key, then by value, and yield an empty array, null or an empty label when nothing
 * matches.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO

open class Dict {
    var data = reactive(UTSArray<DictData>())
    open fun find (key: String): DictData? {
        return this.data.find(fun(e): Boolean {
            return e.key == key;
        }
        );
    }
    /**
     * Never returns null: an unknown key yields a new empty array.
     */
    open fun get (key: String): UTSArray<DictItem> {
        val data = this.find(key);
        return (if (data != null) {
        (if (data.list != null) {
            data.list
        } else {
            UTSArray<DictItem>()
        })
        } else {
            UTSArray<DictItem>()
        });
    }
    /**
     * Compares with numberEquals rather than ==, since value is untyped.
     */
    open fun getItem (key: String, value: Any): DictItem? {
        var item: DictItem? = this.get(key).find(fun(e): Boolean {
            return numberEquals(e.value, value);
        }
        );
        if (isNull(item)) {
            item = null;
        }
        return item;
    }
    /**
     * Values without a matching entry are dropped, so the result can be shorter than values.
     */
    open fun getItems (key: String, values: UTSArray<Any>): UTSArray<DictItem> {
        var arr: UTSArray<DictItem?> = values.map(fun(e): DictItem? {
            return this.getItem(key, e);
        }
        );
        return arr.filter(fun(e): Boolean {
            return !isNull(e);
        }
        ) as UTSArray<DictItem>;
    }
    /**
     * An unknown key or value gives an empty string.
     */
    open fun getItemLabel (key: String, value: Any): String {
        var item = this.getItem(key, value);
        if (isNull(item) || isNull(item?.label)) {
            return "";
        }
        return item!!.label;
    }
    open fun refresh (types: UTSArray<String>?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var res = await(request(RequestOptions__1(url = "/app/dict/info/data", method = "POST", data = _uO("types" to types))));
            // A null reply leaves the cached lists untouched.
            if (res == null) {
                return@w;
            }
            // Each key of the response is a dictionary type holding its list of entries
            forInObject(res, fun(arr, key) {
                var list = UTSArray<DictItem>();
                (arr as UTSArray<UTSJSONObject>).forEach(fun(e){
                    // label is copied from name before parsing, and entries that fail to parse are
                    // skipped.
                    e.set("label", e.get("name"));
                    var d = e.parse<DictItem>();
                    if (d != null) {
                        list.push(d);
                    }
                }
                );
                // Types missing from the reply keep their old lists.
                var item = this.find(key);
                if (isNull(item)) {
                    this.data.push(DictData(key = key, list = list));
                } else {
                    item!!.list = list;
                }
            }
            );
        });
    }
}
