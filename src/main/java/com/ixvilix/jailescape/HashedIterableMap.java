package com.ixvilix.jailescape;

import java.util.HashMap;

public final class HashedIterableMap<K, V> extends LinkedIterableMap<K, V> {
    private HashMap<K, LinkedIterableMap.Node<K, V>> map = new HashMap<>();

    @Override
    public LinkedIterableMap.Node<K, V> put(K k, V v) {
        LinkedIterableMap.Node<K, V> node = super.put(k, v);
        this.map.put(k, node);
        return node;
    }

    public final boolean contains(K k) {
        return this.map.containsKey(k);
    }
}
