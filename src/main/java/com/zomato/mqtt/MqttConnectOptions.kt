/*
 * Connection credentials and timeout, with the password kept only as a char array.
 */
package com.zomato.mqtt

class MqttConnectOptions (
    val username: String,
    password: String,
    val timeout: Int
) {
    val passwordChars: CharArray = password.toCharArray()
}
