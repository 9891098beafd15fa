// Stand-in for the obfuscated packet header (f5.a_2).
package f5

class a_2(@JvmField val a: Byte, @JvmField val b: Byte, @JvmField val c: ByteArray) {
    // Called before the fields are read; the stand-in has nothing to prepare.
    fun a() {}
}
