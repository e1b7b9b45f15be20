package support

import app.profile.ProfileIntent
import app.profile.ProfileState
import app.profile.SetEmail
import app.profile.SetFullName
import app.profile.SetMessage
import app.profile.SetPhone
import app.profile.SetShortDescription

/**
 * Writes one field of the support form from its event: 0 email, 1 message, 2 short description,
 * 3 full name, 5 phone. ProfileState.copy keeps each field whose bit is set, so ALL less the
 * field's bit changes that field alone.
 */
class ProfileStateReducer(private val event: ProfileIntent, private val kind: Int) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState = when (kind) {
        // A new address clears the address's error flag.
        0 -> ProfileState.copy(state, "", "", (event as SetEmail).email, "", "", false, ALL - 8 - 64)
        1 -> ProfileState.copy(state, "", "", "", "", (event as SetMessage).message, false, ALL - 32)
        2 -> ProfileState.copy(state, "", (event as SetShortDescription).shortDescription, "", "", "", false, ALL - 4)
        3 -> ProfileState.copy(state, (event as SetFullName).fullName, "", "", "", "", false, ALL - 1)
        else -> ProfileState.copy(state, "", "", "", (event as SetPhone).phone, "", false, ALL - 16)
    }

    private companion object {
        const val ALL = 127
    }
}
