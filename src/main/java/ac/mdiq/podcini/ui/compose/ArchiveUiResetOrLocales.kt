package ac.mdiq.podcini.ui.compose
