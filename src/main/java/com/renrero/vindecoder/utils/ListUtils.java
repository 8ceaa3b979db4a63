/*
 * Static helpers that run a caller-supplied function over arrays, lists or iterables to map,
 * flatten, filter, test, search, cast, join and sort them. Select turns one item into a value and
 * Where tests one item, so lambdas fit both. Methods that return a list build a new ArrayList,
 * except orderBy and orderByDescending, which sort the given list itself. Array overloads wrap the
 * array with Arrays.asList and hand off to the list forms.
 */
package com.renrero.vindecoder.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListUtils {



    public static <T, R> List<R> select(T[] items, Select<T, R> selectFunc) {
        return select(Arrays.asList(items), selectFunc);
    }

    public static <T, R> List<R> select(Iterable<T> items,  Select<T, R> selectFunc) {
        List<R> result = new ArrayList<R>();
        for (T item : items) {
            // Output keeps input order and size, and any null from selectFunc is added as is.
            result.add(selectFunc.select(item));
        }
        return result;
    }

    public static <T, S extends Collection<R>, R> List<R> selectMany(List<T> items, Select<T, S> selectFunc) {
        List<R> result = new ArrayList<R>();
        for (T item : items){
            // Flattens in order, so items a and b mapping to [1,2] and [] give [1,2]. A null
            // collection from selectFunc throws NullPointerException.
            for (R r : selectFunc.select(item)) {
                result.add(r);
            }
        }
        return result;
    }

    public static <T> List<T> where(Iterable<T> items, Where<T> whereFunc) {
        List<T> result = new ArrayList<T>();
        for (T item : items) {
            if (whereFunc.where(item)){
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Stops at the first match, so whereFunc never sees later items. An empty input gives false.
     */
    public static <T> boolean any(Iterable<T> items, Where<T> whereFunc) {
        for (T item : items) {
            if (whereFunc.where(item)){
                return true;
            }
        }
        return false;
    }

    public static <T> List<T> concat(Collection<T> a, Collection<T> b){
        List<T> result = new ArrayList<T>();
        result.addAll(a);
        result.addAll(b);
        return result;
    }

    public static <T> List<T> concat(Collection<T> a, T b){
        List<T> result = new ArrayList<T>();
        result.addAll(a);
        result.add(b);
        return result;
    }

    /**
     * A null return means either no match or a matching item that is itself null.
     */
    public static <T> T firstOrDefault(List<T> items, Where<T> whereFunc){
        for (T item : items) {
            if (whereFunc.where(item)){
                return  item;
            }
        }
        return null;
    }

    public static <T> List<T> as(Iterable<?> items, Class<T> clazz){
        List<T> result = new ArrayList<T>();
        for (Object item : items) {
            // Throws ClassCastException at the first item not of clazz, while nulls pass through.
            result.add(clazz.cast(item));
        }
        return result;
    }

    public static <T> String join(T[] items, String separator) {
        return join(Arrays.asList(items), separator);
    }

    public static <T> String join(List<T> items, String separator) {
        int length = items.size();
        String result = "";
        for (int i = 0; i < length; i++) {
            result += items.get(i).toString();
            // The separator goes only between items, so ["a","b","c"] with ", " gives "a, b, c"
            // and an empty list gives "". A null item throws on toString.
            if (i != length - 1)
                result += separator;
        }
        return result;
    }

    /**
     * Sorts the caller's list in place and returns that same list. Swapping o2 and o1 in the
     * compare reverses the order. Null items come first. A null key from getter throws.
     */
    public static  <T, R extends Comparable<R>> List<T> orderByDescending(List<T> list, final Select<T, R> getter){
        Collections.sort(list, (o1, o2) -> {
            if (o1==null){
                return o2==null ? 0 : -1;
            }
            if (o2==null){
                return 1;
            }
            // Keys 1, 3, 2 come out as 3, 2, 1. Collections.sort is stable, so equal keys keep
            // their prior order.
            return getter.select(o2).compareTo(getter.select(o1));
        });
        return list;
    }

    /**
     * Sorts the caller's list in place and returns that same list. Null items come first. A null
     * key from getter throws.
     */
    public static  <T, R extends Comparable<R>> List<T> orderBy(List<T> list, final Select<T, R> getter){
        Collections.sort(list, (o1, o2) -> {
            if (o1==null){
                return o2==null ? 0 : -1;
            }
            if (o2==null){
                return 1;
            }
            return getter.select(o1).compareTo(getter.select(o2));
        });
        return list;
    }


    /**
     * Maps an item to a derived value. It is used by select and selectMany, and as the sort key
     * getter.
     */
    public static interface Select<From, To> {
        public To select(From from);
    }

    /**
     * Predicate used by where, any and firstOrDefault.
     */
    public static interface Where<T> {
        boolean where(T item);
    }

}
