/*
 * Dagger module for OrderHistorySubcomponent that declares nothing beyond
 * BaseActivityFragmentBuilder.
 */
package in.dortavel.order.ui;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class OrderFragmentModule extends BaseActivityFragmentBuilder {
    }
