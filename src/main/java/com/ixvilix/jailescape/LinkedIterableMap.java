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

    @Override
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
        LinkedIterableMap<?, ?> other = (LinkedIterableMap<?, ?>) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> entries = iterator();
        Iterator<? extends Map.Entry<?, ?>> otherEntries = other.iterator();
        while (entries.hasNext() && otherEntries.hasNext()) {
            Map.Entry<K, V> entry = entries.next();
            Map.Entry<?, ?> otherEntry = otherEntries.next();
            if (!(entry == null && otherEntry == null) && (entry == null || !entry.equals(otherEntry))) {
                return false;
            }
        }
        if (entries.hasNext() || otherEntries.hasNext()) {
            return false;
        }
        return true;
    }

    abstract static class BoundedIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        Node<K, V> current;
        Node<K, V> end;

        abstract Node<K, V> nextNode(Node<K, V> node);

        BoundedIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.current = start;
        }

        @Override
        public boolean hasNext() {
            return this.current != null;
        }

        public Map.Entry<K, V> next() {
            Node<K, V> node = this.current;
            this.current = (node == this.end || this.end == null) ? null : nextNode(node);
            return node;
        }
    }

    static final class AscendingIterator<K, V> extends BoundedIterator<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        final Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class DescendingIterator<K, V> extends BoundedIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        final Node<K, V> nextNode(Node<K, V> node) {
            return node.previous;
        }
    }

    public final class ForwardIterator implements Iterator<Map.Entry<K, V>> {
        private Node<K, V> current;
        private boolean atStart = true;

        public final boolean hasNext() {
            if (this.atStart) {
                return LinkedIterableMap.this.head != null;
            }
            if (this.current == null || this.current.next == null) {
                return false;
            }
            return true;
        }

        public final Map.Entry<K, V> next() {
            Node<K, V> node;
            if (this.atStart) {
                this.atStart = false;
                node = LinkedIterableMap.this.head;
            } else {
                node = this.current != null ? this.current.next : null;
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

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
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
