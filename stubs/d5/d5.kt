// Stand-in for the obfuscated source of random bytes (d5.a_2): hands on to java.security.SecureRandom.
package d5

import java.security.SecureRandom
import java.util.Random

object a_2 {
    private val random = SecureRandom()

    @JvmStatic
    fun a(): Random {
        return random
    }
}
