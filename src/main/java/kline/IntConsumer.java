package kline;

/**
 * Receives an int, such as the index of the selected bar.
 */
public interface IntConsumer {
    void accept(int value);
}
