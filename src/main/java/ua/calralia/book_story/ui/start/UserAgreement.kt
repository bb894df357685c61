/*
 * Shows a full-screen consent page with a title, a scrollable body of terms, a line with two
 * tappable links, and cancel and agree buttons. The caller decides what cancel and agree do
 * through the two callbacks, and the screen keeps no state of its own besides the scroll position.
 * A tap on the link line is matched to a string annotation at the tapped character offset, and the
 * stored address is opened with a view intent.
 */
package ua.calralia.book_story.ui.start

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri

@Composable
fun UserAgreement(
    onCancel: () -> Unit,
    onAgree: () -> Unit
) {

    // Read here during composition so the click lambda below can start activities, because
    // LocalContext can only be read inside a composable scope.
    val context = LocalContext.current
    // Padding comes before background in the chain, so the 40dp bands at the top and bottom fall
    // outside the black area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 40.dp)
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(50.dp))
        Text(
            text = "隐私政策和用户协议",
            modifier = Modifier
                .padding(bottom =24.dp),
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium
        )
        // weight(1f) gives the body whatever height is left after the fixed items, and
        // verticalScroll lets longer text scroll instead of pushing the buttons off screen.
        Text(
            text = """
欢迎使用本应用。在使用前，请仔细阅读以下条款：

1.我们会申请定位权限，以实现为您记录数据和提供数据分析等服务。
2.在您使用本应用或应用在后台运行时我们会收集您的设备型号、软件系统版本、软件安装列表、Mac地址、BSSID唯一设备标识符(IMEI、IMSI、ICCID、IP、OAID、AndroidID、IDFA)、IP、设备序列号、蓝牙地址用于标识唯一用户数据统计及信息推送。
3.存储空间:当您使用黄历、阅读等功能时，我们需要申请存储权限，以通过写入本地缓存的方式存储应用的相关数据以保证您的信息不会丢失，并降低流量消耗。
4.我们收集您的用户搜索、浏览记录使用习惯等个人信息，用于定向推送或厂告精准营销;并依据花蝴蝶日历(第三方)的浏览搜索、购买记录等信息，向您提供个性化推荐服务。
5.如果您同意请点击“同意”按钮以接受我们的服务。
            """.trimIndent(),
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))

        val termsUrl = "https://policy.example/aa/terms.html"
        val privacyUrl = "https://policy.example/nobb/privacy.html"

        // Each link label is wrapped in an annotation that holds its address, plus a style. The
        // two pops close the style first and then the annotation, in reverse push order, so the
        // text that follows carries neither.
        val linkText = buildAnnotatedString {
            append("请阅读 ")
            pushStringAnnotation(tag = "TERMS", annotation = termsUrl)
            pushStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline
                )
            )
            append("用户协议")
            pop()
            pop()

            append(" 和 ")

            // After " 和 ", which takes offsets 8 to 10, this label takes offsets 11 to 14.
            pushStringAnnotation(tag = "PRIVACY", annotation = privacyUrl)
            pushStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.primary,
                    textDecoration = TextDecoration.Underline
                )
            )
            append("隐私政策")
            pop()
            pop()
        }

        ClickableText(
            text = linkText,
            modifier = Modifier
                .padding(bottom =24.dp),
            style = MaterialTheme.typography.bodyMedium.copy(color = Color.White),
            // Opens the link annotated at the tapped offset
            onClick = { offset ->
                linkText.getStringAnnotations(tag = "TERMS", start = offset, end = offset)
                    .firstOrNull()?.let {
                        // A lookup with start equal to end returns the annotations whose range
                        // covers that offset. "请阅读 " takes offsets 0 to 3 and the first label
                        // takes 4 to 7, so a tap at offset 5 matches TERMS, while a tap at offset
                        // 2 matches neither tag and does nothing.
                        val intent = Intent(Intent.ACTION_VIEW, it.item.toUri())
                        context.startActivity(intent)
                        // Ends the lambda so the PRIVACY lookup is skipped once a link has been
                        // opened.
                        return@ClickableText
                    }
                linkText.getStringAnnotations(tag = "PRIVACY", start = offset, end = offset)
                    .firstOrNull()?.let {
                        val intent = Intent(Intent.ACTION_VIEW, it.item.toUri())
                        context.startActivity(intent)
                        return@ClickableText
                    }
            }
        )
        // SpaceBetween pushes cancel to the start edge and agree to the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The secondary container color sets cancel apart from agree, which keeps the default
            // button colors.
            Button(
                onClick = onCancel,
                colors = ButtonDefaults.buttonColors(
					containerColor = MaterialTheme.colorScheme.secondaryContainer
                ),
                content = {
                    Text(text = "取消")
                }
            )
            Button(
                onClick = onAgree,
                content = {
                    Text(text = "同意")
                }
            )
        }
        Spacer(modifier = Modifier.height(80.dp))
    }
}
