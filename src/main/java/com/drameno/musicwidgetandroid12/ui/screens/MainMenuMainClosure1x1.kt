/*
 * Builds the top of a menu list. As a function from LazyListScope to Unit, it can be handed to a
 * lazy list as its content. When invoked, it adds one item holding an app header, a divider and
 * three menu entries. Clicks go out through onMenuClick or through handlers built around
 * mainViewModel, and the class keeps no state of its own.
 */
package com.drameno.musicwidgetandroid12.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

// a lazy column content
class MainMenuMainClosure1x1(
  private val onMenuClick: (Int) -> Unit,
  private val mainViewModel: MainViewModel

) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.apply {
      // All rows sit in a single item, so the list treats header, divider and entries as one
      // element that scrolls as a unit.
      item {
        // The 24 dp gaps above and below the header row, and after the divider, space each part
        // evenly.
        Spacer(Modifier.height(24.dp))
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // A null contentDescription keeps the icon out of accessibility; the title text beside
          // it carries the meaning.
          Image(
            modifier = Modifier.size(40.dp),
            painter = painterResource(id = R.drawable.app_icon),
            contentDescription = null,
          )
          Spacer(Modifier.width(16.dp))
          Text(
            text = stringResource(R.string.short_app_name),
            style = MaterialTheme.typography.titleLarge
          )
        }
        Spacer(Modifier.height(24.dp))
        Divider(modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(24.dp))
        // Because remember is keyed on onMenuClick, the same handler object survives
        // recompositions and is rebuilt only when a different callback arrives.
        ItemMainMenu(
          text = stringResource(R.string.settings),
          icon = Icons.Outlined.Settings,
          onClick = remember(onMenuClick) { MainMenuMainClosure1x1x1x2x1(onMenuClick) }
        )
        // Unlike the other two entries, this handler is not remembered, so each recomposition of
        // the item creates a new instance.
        ItemMainMenu(
          text = stringResource(R.string.how_to_use),
          icon = Icons.Outlined.CheckCircle,
          onClick = MainMenuMainClosure1x1x1x3(mainViewModel)
        )
        ItemMainMenu(
          text = stringResource(R.string.fix_issues),
          icon = Icons.Default.Warning,
          onClick = remember(onMenuClick) { MainMenuMainClosure1x1x1x7x1(onMenuClick) }
        )
        // the feedback entry's text, icon and click handler are built but no item is shown
        stringResource(R.string.send_feedback)
        Icons.Outlined.Email
        MainMenuMainClosure1x1x1x8(mainViewModel)
      }
    }
  }
}
