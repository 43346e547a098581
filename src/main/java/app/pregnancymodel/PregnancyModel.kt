package app.pregnancymodel

/** The auth-token source ModelHolder holds, under the name app.di2.ProviderFactory's case 6 gives it. */
typealias PregnancyModel = app.data.DataModel
