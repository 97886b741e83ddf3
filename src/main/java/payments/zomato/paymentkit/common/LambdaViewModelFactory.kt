package payments.zomato.paymentkit.common

// The factory that builds a view model from a lambda is BaseViewModelFactory.
typealias LambdaViewModelFactory<T> = BaseViewModelFactory<T>
