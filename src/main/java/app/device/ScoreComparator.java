/*
 * Comparator that puts higher-scored Product objects first when a list is sorted.
 */
package app.device;

import in.dortavel.core.util.udid.Product;

import java.util.Comparator;

// Orders products by descending score.
public final class ScoreComparator<T> implements Comparator {
  public static final ScoreComparator INSTANCE = new ScoreComparator<>();

  @Override
  public int compare(Object t1, Object t2) {
    Product p1 = (Product)t1;
    Product p2 = (Product)t2;
    // Example: p1 score 5, p2 score 9 gives 4, which is positive, so p2 sorts before p1.
    return p2.getScore() - p1.getScore();
  }
}
