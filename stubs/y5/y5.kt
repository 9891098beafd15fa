// Stand-in for the obfuscated options value (y5.b_2) made from an Int.
package y5

class b_2(@JvmField val a: Int)
