/*
 * Dagger module that only pulls in the payment ViewModel bindings.
 */
package `in`.dortavel.payment.di

import dagger.Module

@Module(includes = [PaymentViewModel::class])
internal class PaymentModule
