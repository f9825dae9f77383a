/*
 * Declares a suspending validate call that sends RequestData and returns nothing.
 */
package app.payment

interface UserAppValidationApi {
    @pj.o("/internal-userApp/validate")
    suspend fun validate(@pj.a_2 data: RequestData)
}
