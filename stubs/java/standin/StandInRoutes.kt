package standin

/** Part of the server stand-in ([StandInServer]): registers each service's endpoints. */
object StandInRoutes {
    fun registerAll() {
        LoginRoutes.register()
        AppConfigRoutes.register()
        AerobarRoutes.register()
        HomeRoutes.register()
        SettingsRoutes.register()
        ProfileRoutes.register()
        SearchRoutes.register()
        SupportRoutes.register()
        DetailsRoutes.register()
        OnboardingRoutes.register()
        BookingRoutes.register()
        CartRoutes.register()
        OfferRoutes.register()
        CrystalRoutes.register()
        WalletRoutes.register()
        GiftCardRoutes.register()
    }
}
