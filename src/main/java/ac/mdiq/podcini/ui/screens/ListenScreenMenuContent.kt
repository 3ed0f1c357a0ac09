package ac.mdiq.podcini.ui.screens
