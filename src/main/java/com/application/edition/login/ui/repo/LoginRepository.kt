/*
 * Wraps each login-related call on LoginService in a suspend function that switches to
 * Dispatchers.IO and returns a Resource instead of throwing. Most calls pass the service response
 * to ResponseMapper. The two OTP-validation-style calls first check the status carried in the
 * response body, and logout checks HTTP-level success directly. Any exception becomes an error
 * Resource with the generic "something went wrong" string, so callers only ever branch on the
 * Resource. Calls share no state apart from the injected service, so they can be made in any
 * order.
 */
package com.application.edition.login.ui.repo

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.service.LoginService
import com.application.edition.login.utils.ResponseMapper
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.LogoutRequest
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.quavaren.snippetregistrykt.protos.SkipLoginRequest
import com.quavaren.snippetregistrykt.protos.SkipLoginResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LoginRepository @Inject constructor(
  private val service: LoginService,
) {

  /**
   * Lets code that cannot receive constructor injection ask an implementer for a LoginRepository
   * instance.
   */
  companion object {
    // Gives access to the repository outside constructor injection.
    interface RepositoryProvider {
      fun getRepository(): LoginRepository
    }
  }

  /**
   * The skip-login request is built empty, so this call takes no caller input. An exception from
   * the call or from mapping is logged and replaced by the generic error.
   */
  suspend fun fetchGuestToken(): Resource<SkipLoginResponse> = withContext(Dispatchers.IO) {
    return@withContext try {
      val response = service.skipLogin(SkipLoginRequest())
      ResponseMapper.map(response)
    } catch (ex: Exception) {
      CrashLogger.log(ex)
      Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
  }

  /**
   * The request goes to the service unchanged, and interpreting the reply is left entirely to
   * ResponseMapper.
   */
  suspend fun generateOTP(request: GenerateOtpRequest): Resource<GenerateOtpResponse> =
    withContext(Dispatchers.IO) {
      return@withContext try {
        val response = service.generateOtp(request)
        ResponseMapper.map(response)
      } catch (ex: Exception) {
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
      }
    }

  suspend fun getCountries(): Resource<GetCountriesResponse> = withContext(Dispatchers.IO) {
    return@withContext try {
      val response = service.getCountries()
      ResponseMapper.map(response)
    } catch (ex: Exception) {
      CrashLogger.log(ex)
      Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
  }

  suspend fun loginWithZomato(request: LoginWithZomatoRequest): Resource<ValidateOtpResponse> =
    withContext(Dispatchers.IO) {
      return@withContext try {
        val response = service.loginWithZomato(request)
        // The body's own status gates mapping. A null body, a null status or any status other than
        // STATUS_SUCCESS all produce the generic error, and any message the server sent is
        // dropped.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
          ResponseMapper.map(response)
        } else {
          Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
      } catch (ex: Exception) {
        CrashLogger.log(ex)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
      }
    }

  suspend fun logout(allDevices: Boolean): Resource<LogoutResponse> =
    withContext(Dispatchers.IO) {
      return@withContext try {
        val response = service.logout(LogoutRequest(allDevices))
        // This uses the raw HTTP success flag instead of ResponseMapper or the body status. A
        // successful reply with a null body therefore still becomes a success Resource holding
        // null.
        if (response.raw().isSuccessful) {
          Resource.success(response.body())
        } else {
          Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
      } catch (ex: Exception) {
        CrashLogger.log(ex)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
      }
    }

  /**
   * The outcome is decided by ResponseMapper alone, with no body-status check before mapping.
   */
  suspend fun refreshToken(request: RefreshTokenRequest): Resource<RefreshTokenResponse> =
    withContext(Dispatchers.IO) {
      return@withContext try {
        val response = service.refreshToken(request)
        ResponseMapper.map(response)
      } catch (ex: Exception) {
        CrashLogger.log(ex)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
      }
    }

  suspend fun validateOTP(request: ValidateOtpRequest): Resource<ValidateOtpResponse> =
    withContext(Dispatchers.IO) {
      return@withContext try {
        val response = service.validateOtp(request)
        // This is the same status gate as the body-status check above, but a failure here surfaces
        // the server's status message. For example, a non-success status with message "X" yields
        // error "X", while a null message or null body falls back to the generic string.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
          ResponseMapper.map(response)
        } else {
          Resource.error(
            response.body()?.status?.message
              ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
          )
        }
      } catch (ex: Exception) {
        CrashLogger.log(ex)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
      }
    }
}
