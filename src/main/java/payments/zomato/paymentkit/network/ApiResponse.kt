package payments.zomato.paymentkit.network

// The payments page names the server's answer envelope ApiResponse; it is NetworkResponse.
typealias ApiResponse<T> = NetworkResponse<T>
