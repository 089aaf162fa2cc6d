/*
 * Empty module with no bindings, listed in CecActivityComponent's modules.
 */
package in.dortavel.cec.di;

@dagger.Module
public abstract class CecBaseModule {}
