package com.ixvilix.jailescape;

import java.util.HashMap;

public final class HashedIterableMap<K, V> extends LinkedIterableMap<K, V> {
    private HashMap<K, LinkedIterableMap.Node<K, V>> map = new HashMap<>();

    public final boolean contains(K k) {
        return this.map.containsKey(k);
    }
}
