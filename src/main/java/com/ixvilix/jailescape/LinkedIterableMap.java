package com.ixvilix.jailescape;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    public WeakHashMap<Object, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    public Node<K, V> put(K k, V v) {
        Node<K, V> node = new Node<>();
        node.key = k;
        node.value = v;
        this.size++;
        if (this.tail == null) {
            this.head = node;
        } else {
            this.tail.next = node;
            node.previous = this.tail;
        }
        this.tail = node;
        return node;
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }
        LinkedIterableMap linkedIterableMap = (LinkedIterableMap) obj;
        if (this.size != linkedIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = linkedIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Map.Entry<K, V> next2 = it2.next();
            if (!(next == null && next2 == null) && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            return false;
        }
        return true;
    }

    abstract static class BoundedIterator<K, V> implements Iterator {
        Node<K, V> current;
        Node<K, V> end;

        abstract Node<K, V> nextNode(Node<K, V> node);

        BoundedIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.current = start;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.current != null;
        }

        public Object next() {
            Node<K, V> node = this.current;
            Node<K, V> node2 = this.end;
            this.current = (node == node2 || node2 == null) ? null : nextNode(node);
            return node;
        }
    }

    static final class AscendingIterator<K, V> extends BoundedIterator<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override // com.ixvilix.jailescape.LinkedIterableMap.BoundedIterator
        final Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class DescendingIterator<K, V> extends BoundedIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override // com.ixvilix.jailescape.LinkedIterableMap.BoundedIterator
        final Node<K, V> nextNode(Node<K, V> node) {
            return node.previous;
        }
    }

    public final class ForwardIterator implements Iterator {
        private Node<K, V> current;
        private boolean atStart = true;

        private ForwardIterator() {
        }

        public ForwardIterator(byte b) {
            this();
        }

        public final boolean hasNext() {
            if (this.atStart) {
                return LinkedIterableMap.this.head != null;
            }
            Node<K, V> node = this.current;
            if (node == null || node.next == null) {
                return false;
            }
            return true;
        }

        public final Object next() {
            Node<K, V> node;
            if (this.atStart) {
                this.atStart = false;
                node = LinkedIterableMap.this.head;
            } else {
                Node<K, V> node2 = this.current;
                node = node2 != null ? node2.next : null;
            }
            this.current = node;
            return this.current;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(StringDecoder.decode(""));
            }
        }
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    static final class Node<K, V> implements Map.Entry<K, V> {
        K key;
        Node<K, V> next;
        Node<K, V> previous;
        V value;

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }

        public final String toString() {
            return this.key + StringDecoder.decode("") + this.value;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                return false;
            }
            return true;
        }
    }
}
