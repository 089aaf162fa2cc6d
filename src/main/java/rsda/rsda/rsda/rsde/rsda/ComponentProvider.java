/*
 * Supplies the ActivityInjector that BaseActivity reads on each onCreate.
 */
package rsda.rsda.rsda.rsde.rsda;

import org.jetbrains.annotations.NotNull;

public interface ComponentProvider {
    @NotNull
    ActivityInjector getInjector();
}
