/*
 * Groups the order module's bindings, and only pulls in the view-model bindings of OrderViewModel.
 */
package `in`.dortavel.order_creation.di

import dagger.Module

@Module(includes = [OrderViewModel::class])
class OrderModule
