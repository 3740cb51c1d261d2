/*
 * Checks LinkedIterableMap through its HashedIterableMap subtype: iteration in both directions
 * keeps insertion order, contains answers correctly, equals depends on order, and toString joins
 * the entries. It uses plain JUnit with no Android runner, since the map needs no framework.
 */
package com.ixvilix.jailescape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LinkedIterableMapTest {
    /**
     * Takes alternating keys and values; an odd count runs past the array, and a wrong type fails
     * the casts.
     */
    private static LinkedIterableMap<String, Integer> map(Object... entries) {
        LinkedIterableMap<String, Integer> map = new HashedIterableMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], (Integer) entries[i + 1]);
        }
        return map;
    }

    private static List<Object> keys(Iterator<?> it) {
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            keys.add(((Map.Entry<?, ?>) it.next()).getKey());
        }
        return keys;
    }

    @Test
    public void iteratesInBothDirections() {
        LinkedIterableMap<String, Integer> map = map("a", 1, "b", 2, "c", 3);
        assertEquals(List.of("a", "b", "c"), keys(map.iterator()));
        // Built from tail back to head, the descending iterator yields the keys in reverse
        // insertion order.
        assertEquals(List.of("c", "b", "a"), keys(new LinkedIterableMap.DescendingIterator<>(map.tail, map.head)));
        assertEquals(List.of("a", "b", "c"), keys(map.new ForwardIterator()));
        assertFalse(map().iterator().hasNext());
        assertFalse(map().new ForwardIterator().hasNext());
    }

    @Test
    public void containsOnlyWhatWasPut() {
        HashedIterableMap<String, Integer> map = (HashedIterableMap<String, Integer>) map("a", 1);
        assertTrue(map.contains("a"));
        assertFalse(map.contains("b"));
    }

    @Test
    public void equalsComparesEntriesInOrder() {
        assertEquals(map("a", 1, "b", 2), map("a", 1, "b", 2));
        // The same entries in a different order are unequal, so equals depends on order as well as
        // on the entries.
        assertNotEquals(map("a", 1, "b", 2), map("b", 2, "a", 1));
        assertNotEquals(map("a", 1, "b", 2), map("a", 1));
    }

    @Test
    public void toStringJoinsTheEntries() {
        String s = StringDecoder.decode("");
        // The decoded separator s goes before, between and after every key and value: a,1,b,2
        // gives s a s 1 s b s 2 s.
        assertEquals(s + "a" + s + "1" + s + "b" + s + "2" + s, map("a", 1, "b", 2).toString());
    }
}
