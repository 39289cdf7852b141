// Stands in for an obfuscated ads-SDK callback interface whose members the shared constants answer with no-ops and fixed numbers.
package app.core;

public interface jt {
   void A(); void B(); void C(); void D(); void E(); void G(); void H(); void I(); void K(); void L(); void M(); void N();
   void O(); void P(); void Q(); void R(); void V(); void X(); void Y(); void Z(); void c(); void e(); void g(); void i();
   void j(); void k(); void l(); void m(); void n(); void o(); void q(); void r(); void s(); void t(); void w(); void x();
   void y(); void z();
   int F(); int S(); int T(); int W(); int u(); int v();
}
