package app.lambdas

import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject

/** One-argument value function; [kind] 4 gives a license's key, 6 reads a [Funding] entry, else Unit. */
@Suppress("UNCHECKED_CAST")
class ValueProvider<R>(val kind: Int) : (Any?) -> R {
    override fun invoke(value: Any?): R = when (kind) {
        4 -> (value as License).hash
        6 -> (value as JSONObject).let { Funding(it.getString("platform"), it.getString("url")) }
        else -> Unit
    } as R
}
