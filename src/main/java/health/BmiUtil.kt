/*
 * For example, 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86.
 */
package health

/**
 * BMI = 体重(kg) / 身高(m)²；身高以厘米计
 */
object BmiUtil {
    fun calculateBmi(weight: Double, height: Double): Double {
        val meter = height / 100
        return weight / (meter * meter)
    }
}
